// Stand-in for AppLovin MAX, which cannot run here: reaches no ad network (see README).
package com.applovin.mediation;

/** An ad that has loaded; the stand-in's ads are blank. */
public interface MaxAd {
}
