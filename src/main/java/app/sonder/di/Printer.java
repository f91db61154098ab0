package app.sonder.di;


public class Printer {
    public Printer(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.libraries.matrix.impl.room.JoinedRustRoom p1, app.sonder.di.Path$Companion p2, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p3, int p4) {

    }
}
