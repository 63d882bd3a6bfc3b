/*
 * A Swing button labeled Menu that reports the action command "menu".
 */
import javax.swing.JButton;

public class MenuButton extends JButton {
   public MenuButton() {
      this.setText("Menu");
      this.setActionCommand("menu");
   }
}
