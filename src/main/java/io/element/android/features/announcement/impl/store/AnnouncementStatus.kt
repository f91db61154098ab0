/*
 * Three announcement states whose ordinals run from 0 to 2 in declaration order.
 */
package io.element.android.features.announcement.impl.store

enum class AnnouncementStatus { NeverShown, Show, Shown }
