/*
 * Immutable x, y grid coordinate, used for robot move targets and printed as (x, y).
 */
package hw4;

public class Pair
{
	private final int x;
	private final int y;

	public Pair(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public String toString()
	{
		return "(" + x + ", " + y + ")";
	}
}
