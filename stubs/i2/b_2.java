// Stand-in for a renamed library's callback type, only handed to a constructor here.
package i2;

public interface b_2 {
}
