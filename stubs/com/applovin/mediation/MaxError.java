// Stand-in for AppLovin MAX, which cannot run here: reaches no ad network (see README).
package com.applovin.mediation;

/** Why an ad failed; the stand-in never fails. */
public interface MaxError {
}
