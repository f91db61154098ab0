package app.sonder

import android.app.Application

class SonderApplication : Application()
