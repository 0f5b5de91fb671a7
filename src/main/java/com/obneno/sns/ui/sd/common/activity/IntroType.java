/*
 * Two intro kinds; declaration order sets ordinals: INTRO_NEED 0, INTRO_OFFER 1.
 */
package com.obneno.sns.ui.sd.common.activity;

public enum IntroType {
    INTRO_NEED,
    INTRO_OFFER
}
