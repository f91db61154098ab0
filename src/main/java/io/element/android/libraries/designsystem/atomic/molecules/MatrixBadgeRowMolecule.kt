/*
 * Lays out the badge data as one horizontal Row and draws each entry with MatrixBadgeAtom.View in
 * list order. Badges are 8 dp apart, and the row sits 8 dp below whatever is above it. An empty
 * list still takes up the 8 dp of top padding.
 */
package io.element.android.libraries.designsystem.atomic.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.element.android.libraries.designsystem.atomic.atoms.MatrixBadgeAtom
import kotlinx.collections.immutable.ImmutableList

/** Badges in a row, spaced apart. */
@Composable
fun MatrixBadgeRowMolecule(data: ImmutableList<MatrixBadgeAtom.MatrixBadgeData>) {
    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        data.forEach { MatrixBadgeAtom.View(it) }
    }
}
