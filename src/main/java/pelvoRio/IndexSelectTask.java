package pelvoRio;

class IndexSelectTask implements Runnable
{
	final int index;
	final ServerListStore owner;
	
	IndexSelectTask(ServerListStore owner, int index)
	{
		this.owner = owner;
		this.index = index;
	}

	public void run()
	{
		owner.selectionList.func_148192_c(this.index);
	}
}
