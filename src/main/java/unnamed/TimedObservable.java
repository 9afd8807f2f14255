/*
 * Extends java.util.Observable so that every notifyObservers call reaches the observers. It also
 * keeps its own ordered, duplicate-free list that mirrors the registered observers. Add, delete
 * and clear update both the superclass registry and that list under the object lock. Add, clear
 * and notify time themselves and print or log the elapsed time only past a fixed limit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class TimedObservable extends Observable {
    /**
     * Mirror of the registered observers in insertion order; notification itself still goes
     * through the superclass.
     */
    public final List<Observer> observers = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer observer) {
        long start = System.currentTimeMillis();
        super.addObserver(observer);
        if (observer == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441377695L) System.out.println(elapsed + "ms)");
            return;
        }
        // Registering the same observer twice leaves one entry, matching the superclass, which
        // also ignores duplicates.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377695L) System.out.println(elapsed + "ms)");
    }

    @Override
    public synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);
        observers.remove(observer);
    }

    @Override
    public synchronized void deleteObservers() {
        long start = System.currentTimeMillis();
        super.deleteObservers();
        observers.clear();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377695L) System.out.println(elapsed + "ms)");
    }

    @Override
    public void notifyObservers(Object data) {
        long start = System.currentTimeMillis();
        // Observable notifies only when its changed flag is set and clears the flag afterwards, so
        // setting it here makes each call notify.
        setChanged();
        super.notifyObservers(data);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377695L) TimingLogger.log(elapsed, "ms)", System.out);
    }
}
