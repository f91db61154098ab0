/*
 * Unit-tests two lambdas that read Compose state. SearchResultsStateLambda turns results plus a
 * has-query flag into a SearchBarResultState. CanShowKnockRequestsLambda needs both a
 * knock-request permission and the Knock join rule. State is read outside composition, so each
 * invoke sees the value last assigned.
 */
package io.element.android.features.home.impl.roomlist

import androidx.compose.runtime.mutableStateOf
import io.element.android.features.knockrequests.api.KnockRequestPermissions
import io.element.android.features.roomdetails.impl.RoomDetailsPresenter
import io.element.android.libraries.designsystem.theme.components.SearchBarResultState
import io.element.android.libraries.matrix.api.room.join.JoinRule
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RoomListPresenterLambdaTest {
    @Test
    fun searchResultsBeforeQueryAndKnockRequestsNeedPermissionAndKnockRule() {
        // Results win even without a query; an empty list is "no results" only with a query.
        val results = mutableStateOf<ImmutableList<String>>(persistentListOf("a"))
        val hasQuery = mutableStateOf(false)
        val search = SearchResultsStateLambda(results, hasQuery)
        assertEquals(SearchBarResultState.Results(persistentListOf("a")), search())
        results.value = persistentListOf()
        assertTrue(search() is SearchBarResultState.Initial)
        hasQuery.value = true
        assertTrue(search() is SearchBarResultState.NoResultsFound)

        // With only the second KnockRequestPermissions flag set and the Knock rule, the lambda
        // answers true.
        val permissions = mutableStateOf(RoomDetailsPresenter.Permissions(KnockRequestPermissions(false, true, false)))
        val joinRule = mutableStateOf<JoinRule?>(JoinRule.Knock)
        val canShow = CanShowKnockRequestsLambda(permissions, joinRule)
        assertTrue(canShow())
        // A null join rule counts as not Knock, so the answer is false.
        joinRule.value = null
        assertFalse(canShow())
        joinRule.value = JoinRule.Knock
        // DEFAULT permissions give false even with the Knock rule restored.
        permissions.value = RoomDetailsPresenter.Permissions(KnockRequestPermissions.DEFAULT)
        assertFalse(canShow())
    }
}
