/*
 * Stand-in for the Xiaomi mediation ad SDK: the reward that a watched video grants.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
