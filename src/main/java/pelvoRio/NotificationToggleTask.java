package pelvoRio;

class NotificationToggleTask
  implements Runnable
{
  final NotificationSwitch owner;

  NotificationToggleTask(NotificationSwitch paramNotificationSwitch)
  {
    this.owner = paramNotificationSwitch;
  }

  public void run()
  {
    Settings.notification_isActivated = (Settings.notification_isActivated ? false : true);
  }
}
