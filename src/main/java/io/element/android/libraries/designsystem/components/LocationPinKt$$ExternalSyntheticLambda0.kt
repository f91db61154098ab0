package io.element.android.libraries.designsystem.components

import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.designsystem.components.async.AsyncActionViewPreview
import io.element.android.libraries.designsystem.preview.previewComponent

/** Maps an action state to its AsyncActionView catalogue entry: classId 14 the day variant, 15 the night one. */
class `LocationPinKt$$ExternalSyntheticLambda0`(private val classId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        previewComponent("AsyncActionViewPreview", classId == 15, value) { AsyncActionViewPreview(value as AsyncAction<Unit>) }
}
