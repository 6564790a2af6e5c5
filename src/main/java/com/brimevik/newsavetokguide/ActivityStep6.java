/*
 * Shows Utils.step6 and leads to ActivityStep7 through the shared ad flow.
 */
package com.brimevik.newsavetokguide;

public class ActivityStep6 extends ActivityStep {

    @Override
    protected String stepText() {
        return Utils.step6;
    }

    @Override
    protected Class<?> nextStep() {
        return ActivityStep7.class;
    }
}
