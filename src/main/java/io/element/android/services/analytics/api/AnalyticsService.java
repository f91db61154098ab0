package io.element.android.services.analytics.api;


public class AnalyticsService {

}
