/*
 * Holds process-wide static state that screens share through package-level getters and setters:
 * the current achievement, challenge, score, chosen opponent, an opponent-choose flag and a queue
 * of users. When Android creates the application, it publishes the instance and initializes the
 * Scoreloop manager with the game credentials.
 */
package com.callarel.iCountSeconds.scoreloop;

import android.app.Application;

import com.scoreloop.client.android.core.model.Achievement;
import com.scoreloop.client.android.core.model.Challenge;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.User;

import java.util.List;

public class TenSecApplication extends Application {

	private final static String GAME_ID = "YOUR_GAME_ID";
    private final static String GAME_SECRET = "YOUR_GAME_SECRET";
	private static Achievement achievement;

    private static Challenge challenge;

	private static boolean isOpponentChooseMode;

    private static User possibleOpponent;
	static final int GAME_MODE_COUNT = 1;
	static final int GAME_MODE_MIN = 0;

    static Achievement getAchievement() {
		return achievement;
	}

    static Challenge getChallenge() {
        return challenge;
    }

	static User getPossibleOpponent() {
		return possibleOpponent;
	}
    
    private static Score score;
    
    /**
     * Stays null until onCreate runs.
     */
    public static TenSecApplication app; 

    private static List<User> users;
    
    public static Score getScore() {
    	return score;
    }

	static List<User> getUsers() {
		return users;
	}

	static boolean isOpponentChooseMode() {
		return isOpponentChooseMode;
	}

	/**
	 * Treats the list as a queue: removes and returns the head, or returns null when no list was
	 * set or it is empty. Because setUsers stores the caller's list reference, removals also
	 * shrink that list.
	 */
	static User popUser() {
		if (users == null) {
			return null;
		}
		if (users.isEmpty()) {
			return null;
		}
		return users.remove(0);
	}

	static void setAchievement(Achievement achievement) {
		TenSecApplication.achievement = achievement;
	}

    static void setChallenge(Challenge challenge) {
        TenSecApplication.challenge = challenge;
    }
    
    static void setOpponentChooseMode(boolean enable) {
    	isOpponentChooseMode = enable;
    }

    static void setPossibleOpponent(User user) {
    	possibleOpponent = user;
    }

    public static void setScore(Score score) {
    	TenSecApplication.score = score;
    }

    static void setUsers(List<User> users) {
		TenSecApplication.users = users;
	}

	@Override
	public void onCreate() {
        super.onCreate();
        // Assigned before init so that code reached from init can already see it.
        app = this;
        ScoreloopManager.init(this, GAME_ID, GAME_SECRET);
    }
}
