/*
 * Stores one final int id given to its only constructor.
 */
package app.sonder.di;


public class j0 {
    public final int id;

    public j0(int p0) {
        this.id = p0;
    }
}
