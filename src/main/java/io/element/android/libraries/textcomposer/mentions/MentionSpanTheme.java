package io.element.android.libraries.textcomposer.mentions;


public class MentionSpanTheme {

}
