/*
 * Holds only the genre id, which GenresCellViewModel reads through its detail field.
 */
package com.melmelor.lereader.model;

import com.melmelor.lereader.databinding.BaseViewModel;

public class GenresDetailViewModel extends BaseViewModel {
    public GenresDetailViewModel() {
    }

    public int genreId;

}
