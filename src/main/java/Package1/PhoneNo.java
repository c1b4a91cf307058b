package Package1;

/*
The simplest way I found for making immutable phone numbers for now.
*/
public class PhoneNo
{
  /**
   * Not final, and there is no equals or toString, so equal numbers still give distinct objects.
   */
  String number;
  public PhoneNo(String number) {
    this.number=number;
  }
}
