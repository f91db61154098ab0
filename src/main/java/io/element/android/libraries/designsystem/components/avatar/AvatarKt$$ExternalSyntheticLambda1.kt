package io.element.android.libraries.designsystem.components.avatar

import io.element.android.libraries.designsystem.preview.previewComponent

/**
 * Maps an overlap ratio to its AvatarRow catalogue entry. classId: 6/7 last on top, 8/9 last on top right to left,
 * 10/11 plain, 12/13 right to left; the even one of each pair is the day variant, the odd one the night variant.
 */
class `AvatarKt$$ExternalSyntheticLambda1`(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val overlapRatio = value as Float
        val lastOnTop = classId in 6..9
        val rtl = classId in 8..9 || classId in 12..13
        val name = "AvatarRow" + (if (lastOnTop) "LastOnTop" else "") + (if (rtl) "Rtl" else "") + "Preview"
        return previewComponent(name, classId % 2 == 1, overlapRatio) { AvatarRowPreview(overlapRatio, lastOnTop, rtl) }
    }
}
