/*
 * The two phases GameManager switches between: waiting in the lobby or playing a game.
 */
package utilities.enums;

public enum GameState {
	LOBBY, PROGRESS
}
