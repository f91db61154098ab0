package io.element.android.features.preferences.impl.user.editprofile

/** Which form the profile screen shows: its own list, or one of the Sonder change forms. */
enum class SonderProfileSubScreen { Main, ChangeEmail, ChangePhone, Deactivate }
