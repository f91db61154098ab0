package io.element.android.services.apperror.impl;


public class DefaultAppErrorStateService {
    public DefaultAppErrorStateService(io.element.android.services.toolbox.impl.strings.AndroidStringProvider p0) {

    }
}
