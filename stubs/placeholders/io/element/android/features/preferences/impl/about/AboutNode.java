/*
 * Placeholder, not a stand-in: the first-commit file src/main/java/io/element/android/features/preferences/impl/about/AboutNode.java is still in build/excluded.txt
 * (area: settings), and the DI graphs name its class. Only what the graphs need. Delete this file
 * as soon as that first-commit file compiles.
 */
package io.element.android.features.preferences.impl.about;
import com.fendetor.appyx.core.modality.BuildContext;
import com.fendetor.appyx.core.node.Node;
import java.util.List;
public class AboutNode extends Node { public AboutNode(BuildContext b, List p, Object... d) { super(b, p); } }
