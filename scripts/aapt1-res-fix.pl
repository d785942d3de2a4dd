#!/usr/bin/perl
# Rewrites, in place, the aapt2-only forms that AARs' res/ XML files use, so that Debian's aapt
# (aapt1, v10) can compile them. Argument: ONE library's res/ directory.
#   <id name="x"/>                                  -> <item type="id" name="x"/>
#   <attr name="android:x" format="f"/> (in a declare-styleable, re-declaring a framework attr)
#                                                   -> <attr name="android:x"/>
#   <dimen name="d">30%</dimen>                     -> <item name="d" type="dimen" format="fraction">30%</item>
#   <macro name="m">value</macro> + "@macro/m"      -> the macro removed, each "@macro/m" replaced
#                                                      by its value (Material 1.7+ uses macros)
# Only perl-base is used (no modules), so it runs on a bare Debian.
use strict;
use warnings;

my @files;
sub walk {
    my ($dir) = @_;
    opendir(my $dh, $dir) or die "$dir: $!";
    for my $e (sort readdir $dh) {
        next if $e eq '.' || $e eq '..';
        my $p = "$dir/$e";
        if (-d $p) { walk($p) } elsif ($e =~ /\.xml$/) { push @files, $p }
    }
    closedir $dh;
}
walk($_) for @ARGV;

my %text;
for my $f (@files) {
    open(my $in, '<', $f) or die "$f: $!";
    local $/;
    $text{$f} = <$in>;
    close $in;
}

# collect macros from values files
my %macro;
for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
    while ($text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) {
        my ($n, $v) = ($1, $2);
        $v =~ s/^\s+|\s+$//g;
        $macro{$n} = $v;
    }
}
# a macro may refer to another macro
for (1 .. 5) {
    for my $n (keys %macro) {
        $macro{$n} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
    }
}

for my $f (@files) {
    my $t = $text{$f};
    my $orig = $t;
    if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
        $t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
        $t =~ s{<id(\s)}{<item type="id"$1}g;
        $t =~ s{</id>}{</item>}g;
        $t =~ s{(<attr\b[^>]*?\bname="android:[^"]*")\s+format="[^"]*"}{$1}g;
        $t =~ s{<attr\s+format="[^"]*"\s+(name="android:)}{<attr $1}g;
        $t =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    }
    if (%macro) {
        $t =~ s{\@macro/([A-Za-z0-9_.]+)}{
            exists $macro{$1} ? $macro{$1} : die "$f: unknown macro $1\n"
        }ge;
    }
    if ($t ne $orig) {
        open(my $out, '>', $f) or die "$f: $!";
        print $out $t;
        close $out;
    }
}
