/*
 * Stand-in for the Xiaomi mediation ad SDK: why an ad failed. The stand-in's loads never fail.
 */
package com.xiaomi.ad.mediation;

public class MMAdError {
    public String errorMessage;
}
