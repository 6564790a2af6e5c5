/*
 * Shows Utils.step3 and leads to ActivityStep4 through the shared ad flow.
 */
package com.brimevik.newsavetokguide;

public class ActivityStep3 extends ActivityStep {

    @Override
    protected String stepText() {
        return Utils.step3;
    }

    @Override
    protected Class<?> nextStep() {
        return ActivityStep4.class;
    }
}
