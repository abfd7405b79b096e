/*
 * Main screen: sets the toolbar and swaps HomeFragment, CategoriesFragment or GridFragment into
 * Container from three buttons. A submitted search starts antasiapola with the query under
 * "ci_buyuong". Each swap builds a new fragment, so a section reloads its content whenever it is
 * shown.
 */
package com.zalvetor.movieshdnewpro;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.app.fragment.CategoriesFragment;
import com.app.fragment.GridFragment;
import com.app.fragment.HomeFragment;

public class danurisuki extends AppCompatActivity {

    private void show(Fragment fragment) {
        // replace drops whatever fragment was in Container, and no back-stack entry is added here.
        getFragmentManager().beginTransaction().replace(R.id.Container, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.danurisuki);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // On a restore the fragment manager re-creates the fragment that was showing, with its
        // children; replacing it here would start a new fetch and, offline, leave its containers
        // empty.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
        findViewById(R.id.homeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new HomeFragment());
            }
        });
        findViewById(R.id.categoriesButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new CategoriesFragment());
            }
        });
        findViewById(R.id.savedButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new GridFragment());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_men, menu);
        final MenuItem menuItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field loses focus, collapsing the item and clearing the text returns
                // the toolbar to its icon, so the next search starts empty.
                if (!hasFocus) {
                    MenuItemCompat.collapseActionView(menuItem);
                    searchView.setQuery("", false);
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent(danurisuki.this, antasiapola.class);
                intent.putExtra("ci_buyuong", query);
                startActivity(intent);
                // clearFocus sets off the focus listener above, so submitting also collapses and
                // clears the field.
                searchView.clearFocus();
                // Returning false leaves the SearchView's own submit handling to run as well.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does nothing; only a submit starts a search.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
