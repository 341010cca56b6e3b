package hw4;

public abstract class Cell
{
	private Pair position;

	public Cell(int x, int y)
	{
		position = new Pair(x, y);
	}

	public int getX()
	{
		return position.getX();
	}

	public int getY()
	{
		return position.getY();
	}

	/**
	 * Only updates the stored coordinates; the caller must also move this cell in Tableau's grid.
	 */
	void setPosition(int x, int y)
	{
		position = new Pair(x, y);
	}

	// What is left on this square when a robot (null for the player's zap) runs into it.
	public abstract Cell getHit(Tableau t, Robot by);
}
