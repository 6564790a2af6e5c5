/*
 * Shows Utils.step4 and leads to ActivityStep5 through the shared ad flow.
 */
package com.brimevik.newsavetokguide;

public class ActivityStep4 extends ActivityStep {

    @Override
    protected String stepText() {
        return Utils.step4;
    }

    @Override
    protected Class<?> nextStep() {
        return ActivityStep5.class;
    }
}
