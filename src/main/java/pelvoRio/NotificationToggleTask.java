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
    Features.notification_isActivated = (Features.notification_isActivated ? false : true);
  }
}
