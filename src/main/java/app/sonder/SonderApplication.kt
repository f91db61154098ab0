package app.sonder

import android.app.Application
import app.sonder.di.AppGraph
import app.sonder.di.DefaultAppGraph
import app.sonder.di.QrCodeLoginGraphImpl
import io.element.android.libraries.architecture.DependencyInjectionGraphOwner

/** Creates the app graph and the not-logged-in graph at start; the activity's root node builds its nodes through them. */
class SonderApplication : Application(), DependencyInjectionGraphOwner {
    lateinit var appGraph: AppGraph.Impl
        private set

    override lateinit var graph: QrCodeLoginGraphImpl
        private set

    override fun onCreate() {
        super.onCreate()
        appGraph = DefaultAppGraph(this)
        graph = QrCodeLoginGraphImpl(appGraph)
    }
}
