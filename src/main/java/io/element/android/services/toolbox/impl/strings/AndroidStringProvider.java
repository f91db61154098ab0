package io.element.android.services.toolbox.impl.strings;


public class AndroidStringProvider {

}
