/*
 * Shows Utils.step1 and leads to ActivityStep2 through the shared ad flow.
 */
package com.brimevik.newsavetokguide;

public class ActivityStep1 extends ActivityStep {

    @Override
    protected String stepText() {
        return Utils.step1;
    }

    @Override
    protected Class<?> nextStep() {
        return ActivityStep2.class;
    }
}
