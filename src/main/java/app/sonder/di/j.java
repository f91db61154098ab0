/*
 * Holds only an int id, set once by its constructor.
 */
package app.sonder.di;


public class j {
    public final int id;

    public j(int p0) {
        this.id = p0;
    }
}
