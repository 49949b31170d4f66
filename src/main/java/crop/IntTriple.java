/*
 * Mutable holder for three ints with value-based equality. equals matches only the exact same
 * class with equal first, second and third, so a subclass instance never equals an IntTriple.
 * hashCode folds the three values with the factor 31, e.g. (1, 2, 3) gives 1, then 31 + 2 = 33,
 * then 33 × 31 + 3 = 1026; mutating a triple after putting it in a hash set or map changes its
 * hash.
 */
package crop;

//三个int值的组合
public class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        IntTriple that = (IntTriple) object;
        if (this.first != that.first) {
            return false;
        }
        if (this.second != that.second) {
            return false;
        }
        return this.third == that.third;
    }

    @Override
    public int hashCode() {
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
