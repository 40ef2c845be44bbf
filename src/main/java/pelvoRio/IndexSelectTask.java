package pelvoRio;

class IndexSelectTask implements Runnable
{
	final int index;
	final ServerListStore owner;
	
	IndexSelectTask(ServerListStore parent, int i)
	{
		this.owner = parent;
		this.index = i;
	}

	public void run()
	{
		owner.selectionList.func_148192_c(this.index);
	}
}
