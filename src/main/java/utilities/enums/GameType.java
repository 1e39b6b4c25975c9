/*
 * The two game modes. GameManager picks them by ordinal in turn, so their order decides which
 * comes first.
 */
package utilities.enums;

public enum GameType {
	CLASSIC, INFECTED
}
