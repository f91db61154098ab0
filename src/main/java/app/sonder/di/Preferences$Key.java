package app.sonder.di;

/** R8-merged name (androidx.datastore's Preferences.Key) for the project's preference key: a name. */
public final class Preferences$Key {
    public final String name;

    public Preferences$Key(String name) {
        this.name = name;
    }
}
