package io.element.android.features.userprofile.api

/** How far the viewer trusts the other user's identity. */
enum class UserProfileVerificationState { UNKNOWN, VERIFIED, UNVERIFIED, VERIFICATION_VIOLATION }
