package io.element.android.libraries.matrix.impl.roomlist;


public class RustRoomListService {

}
