/*
 * Declares an empty class, taken as an argument by SpaceNode.
 */
package io.element.android.features.space.impl.root;


public class SpacePresenter {

}
