/*
 * Interface exposing a primary j_2 value and a secondary BaseMainBinding.
 */
package app.result;

import f0.j_2;

public interface ResultHolder {

    j_2 getPrimary();
    BaseMainBinding getSecondary();

}
