/*
 * Placeholder, not a stand-in: the first-commit file src/main/java/com/fentevel/epitaph/core/FD.java is still in build/excluded.txt
 * (area: internals), and the DI graphs name its class. Only what the graphs need. Delete this file
 * as soon as that first-commit file compiles.
 */
package com.fentevel.epitaph.core;
public final class FD { public final int classId; public FD(int i) { classId = i; } }
