package io.element.android.features.home.impl.model

enum class RoomSummaryDisplayType { INVITE, KNOCKED, ROOM }
