/*
 * Stand-in for Firebase's com.google.firebase.components.Component.Builder (served only by Google's Maven). Only its
 * two int fields are used: R8 merged the rich-text editor's block-background padding holder into it, and
 * BlockRendererSupplier reads the horizontal padding from instantiation and the vertical margin from type.
 */
package com.google.firebase.components;

public final class Component$Builder {
    public int instantiation;
    public int type;
}
