/*
 * Shows Utils.step2 and leads to ActivityStep3 through the shared ad flow.
 */
package com.brimevik.newsavetokguide;

public class ActivityStep2 extends ActivityStep {

    @Override
    protected String stepText() {
        return Utils.step2;
    }

    @Override
    protected Class<?> nextStep() {
        return ActivityStep3.class;
    }
}
