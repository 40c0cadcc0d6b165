/*
 * Holds the managers and wires their start-up order from the dependencies each manager class
 * declares in a TypeList annotation. buildInitializationTree attaches, for every dependent
 * manager, one ManagerCompletionCounter to the listeners of each of its dependencies.
 * initFreeManagers initializes only the managers with no declared dependencies. Lookups match by
 * exact runtime class, and the two assert methods throw RuntimeException on duplicate entries or
 * on a dependency cycle.
 */
package com.ixnonia.engine.managers_logic;

import android.app.Activity;

import app.lifecycle.ManagerBase;
import app.lifecycle.ManagerCompletionCounter;
import app.util.annotation.TypeList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registry of managers; each declares its dependencies by listing manager classes in a
 * TypeList annotation.
 */
public class ManagersList extends ArrayList<ManagerBase> {
    //find all Managers that the given manager depends on
    public List<ManagerBase> findManagerDependenciesFor(ManagerBase newManager) {
        TypeList annotation = newManager.getClass().getAnnotation(TypeList.class);

        // Null means no declared dependencies, which both initFreeManagers and
        // buildInitializationTree treat as free to start.
        if (annotation == null) {
            return null;
        }

        final Class[] annotationValues = annotation.value();
        ArrayList<ManagerBase> matchedManagers = findManagersWithClasses(annotationValues);

        // Lookups throw rather than return null, so an empty result comes only from an empty
        // TypeList, which also counts as no dependencies.
        if (matchedManagers.size() == 0) {
            return null;
        }

        return matchedManagers;
    }

    //Find all managers with that classes
    private ArrayList<ManagerBase> findManagersWithClasses(Class[] classes) {
        ArrayList<ManagerBase> matchedList = new ArrayList<>();

        for (Class aClass : classes) {
            ManagerBase managerBase = findManagerWithClass(aClass);
            matchedList.add(managerBase);
        }

        return matchedList;
    }

    //find single target manager with given class
    public ManagerBase findManagerWithClass(Class aClass) {

        for (ManagerBase managerBase : this) {
            Class targetClass = managerBase.getClass();
            // Uses exact class equality, so a subclass instance does not match its superclass.
            if (targetClass.equals(aClass)) {
                return managerBase;
            }
        }

        throw new RuntimeException("Cant find manager with class name " + aClass.getSimpleName());
    }

    //Build dependency manager tree for all managers
    public void buildInitializationTree(Activity activity) {
        for (ManagerBase manager : this) {
            List<ManagerBase> dependencies = findManagerDependenciesFor(manager);

            if (dependencies == null) {
                continue;
            }

            // One counter per dependent manager, shared by the listener lists of all its
            // dependencies.
            ManagerCompletionCounter managerCompletionCounter = new ManagerCompletionCounter(this, dependencies, manager, activity);

            for (ManagerBase dependency : dependencies) {
                dependency.listeners.add(managerCompletionCounter);
            }
        }
    }

    //Find managers that has no dependency on other managers and initialize it
    public void initFreeManagers(Activity activity) {
        for (ManagerBase managerBase : this) {
            List<ManagerBase> managerDependencies = findManagerDependenciesFor(managerBase);

            if (managerDependencies == null) {
                managerBase.initialize(activity);
            }
        }
    }

    public void addReadyListener(ManagerBase.ManagerReadyListener listener) {
        for(ManagerBase managerBase : this){
            managerBase.listeners.add(listener);
        }
    }

    public void assertManagesHaveNotLoop(){
        for(ManagerBase managerBase   : this){
            // Each root gets a fresh visited set, so every manager is checked for a path back to
            // itself.
            recursiveCheckLoop(managerBase, managerBase, new HashSet<>());
        }
    }

    private void recursiveCheckLoop(ManagerBase root, ManagerBase target, Set<ManagerBase> visited){
        List<ManagerBase> managerBases = findManagerDependenciesFor(target);

        // The visited check stops revisits, so a cycle that never returns to the root still
        // terminates. Example: with A→B→C→B and root A, B is visited, C leads back to B, which is
        // skipped, and A passes. The check from root B throws.
        if(managerBases == null || !visited.add(target)){
            return;
        }

        for(ManagerBase dependency  : managerBases){
            if(dependency.equals(root)){
                throw new RuntimeException("Managers has loop dependency!");
            }

            recursiveCheckLoop(root, dependency, visited);
        }
    }


    public void assertManagersHaveNotDuplicates(){
        // Duplicates are judged by ManagerBase equals and hashCode.
        if(new HashSet<>(this).size() != size()){
            throw  new RuntimeException("Managers contains Duplicates!! " );
        }
    }
}
