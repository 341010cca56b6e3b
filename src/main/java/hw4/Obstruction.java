/*
 * Robot wreck; getHit returns itself, so the wreck stays and whatever runs into it vanishes.
 */
package hw4;

public class Obstruction extends Cell
{
	public Obstruction(int x, int y)
	{
		super(x, y);
	}

	public Cell getHit(Tableau t, Robot by)
	{
		return this;
	}

	public String toString()
	{
		return "#";
	}
}
