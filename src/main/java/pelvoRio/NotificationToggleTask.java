package pelvoRio;

class NotificationToggleTask
  implements Runnable
{
  final NotificationSwitch owner;

  NotificationToggleTask(NotificationSwitch owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    Settings.notification_isActivated = !Settings.notification_isActivated;
  }
}
