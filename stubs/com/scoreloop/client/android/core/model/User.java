// Stand-in for the Scoreloop SDK's User, which no registry serves; the project calls none of its members.
package com.scoreloop.client.android.core.model;

public class User {
}
