/*
 * Shows Utils.step5 and leads to ActivityStep6 through the shared ad flow.
 */
package com.brimevik.newsavetokguide;

public class ActivityStep5 extends ActivityStep {

    @Override
    protected String stepText() {
        return Utils.step5;
    }

    @Override
    protected Class<?> nextStep() {
        return ActivityStep6.class;
    }
}
