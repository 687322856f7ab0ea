// Stands for AppCompatActivity (invented name): SplashActivity's base class.
package base;

public class HostActivityRef extends androidx.appcompat.app.AppCompatActivity {
}
