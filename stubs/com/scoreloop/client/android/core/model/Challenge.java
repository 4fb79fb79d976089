// Stand-in for the Scoreloop SDK's Challenge, which no registry serves; the project calls none of its members.
package com.scoreloop.client.android.core.model;

public class Challenge {
}
